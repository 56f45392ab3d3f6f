/*
 * Wraps a single JDBC connection to the local MariaDB database with autocommit off, so every
 * insert and read runs inside one open transaction. Callers must connect first, then insert or
 * read, then end the work with commitTransakcije or rollbackTransakcije, and finally close the
 * connection.
 */
package db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.Proizvod;

public class DatabaseBroker {
    private Connection konekcija;

    public void konektujSeNaBazu() throws SQLException {
        konekcija = DriverManager.getConnection("jdbc:mariadb://localhost/prodavnica", "prodavnica", "prodavnica");
        // With autocommit off, inserted rows stay pending until commitTransakcije, which lets a
        // failed batch be undone as a whole by rollbackTransakcije.
        konekcija.setAutoCommit(false);
    }

    public void insertProizvod(Proizvod proizvod) throws SQLException {
        try (PreparedStatement ps = konekcija.prepareStatement(
                "INSERT INTO proizvod (id, naziv, cena) VALUES (?, ?, ?)")) {
            ps.setInt(1, proizvod.getId());
            ps.setString(2, proizvod.getNaziv());
            ps.setInt(3, proizvod.getCena());
            ps.executeUpdate();
        }
    }

    /**
     * Stops at the first failing insert; rows already inserted remain pending until the caller
     * commits or rolls back. An empty list does nothing.
     */
    public void insertProizvodi(List<Proizvod> proizvodi) throws SQLException {
        for (Proizvod proizvod : proizvodi) {
            insertProizvod(proizvod);
        }
    }

    public List<Proizvod> getAllProizvod() throws SQLException {
        List<Proizvod> proizvodi = new ArrayList<Proizvod>();
        // There is no ORDER BY, so row order is whatever the database returns; an empty table
        // yields an empty list.
        try (PreparedStatement ps = konekcija.prepareStatement("SELECT id, naziv, cena FROM proizvod");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                proizvodi.add(new Proizvod(rs.getInt("id"), rs.getString("naziv"), rs.getInt("cena")));
            }
        }
        return proizvodi;
    }

    public void commitTransakcije() throws SQLException {
        konekcija.commit();
    }

    public void rollbackTransakcije() throws SQLException {
        konekcija.rollback();
    }

    public void zatvoriKonekciju() throws SQLException {
        konekcija.close();
    }
}
