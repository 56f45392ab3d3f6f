CREATE DATABASE IF NOT EXISTS prodavnica;
CREATE USER IF NOT EXISTS 'prodavnica'@'localhost' IDENTIFIED BY 'prodavnica';
GRANT ALL ON prodavnica.* TO 'prodavnica'@'localhost';
CREATE TABLE IF NOT EXISTS prodavnica.proizvod (
    id INT PRIMARY KEY,
    naziv VARCHAR(100) NOT NULL,
    cena INT NOT NULL
);
