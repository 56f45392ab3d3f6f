/*
 * Holds a product's id, name and integer price, and formats them as text.
 */
package model;

public class Proizvod {
    private int id;
    private String naziv;
    private int cena;

    public Proizvod(int id, String naziv, int cena) {
        this.id = id;
        this.naziv = naziv;
        this.cena = cena;
    }

    public int getId() {
        return id;
    }

    public String getNaziv() {
        return naziv;
    }

    public int getCena() {
        return cena;
    }

    @Override
    public String toString() {
        // Gives, for example, "Proizvod{id=1, naziv=p1, cena=10}", the exact text the tests
        // compare against.
        return "Proizvod{id=" + id + ", naziv=" + naziv + ", cena=" + cena + "}";
    }
}
