/*
 * Integration tests run Kontroler and Glavna against the live local proizvod table, checking
 * stored rows through their printed text. The table is emptied before and after each test, so no
 * test sees another test's rows.
 */
package logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;

import main.Glavna;
import model.Proizvod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KontrolerTest {
    private Kontroler kontroler = new Kontroler();

    /**
     * Running the cleanup both before and after each test keeps the tests independent even if a
     * test fails partway.
     */
    @Before
    @After
    public void isprazniTabelu() throws Exception {
        try (Connection konekcija = DriverManager.getConnection("jdbc:mariadb://localhost/prodavnica",
                "prodavnica", "prodavnica")) {
            konekcija.createStatement().executeUpdate("DELETE FROM proizvod");
        }
    }

    @Test
    public void kreirajProizvodCuvaProizvod() throws Exception {
        kontroler.kreirajProizvod(new Proizvod(1, "p1", 10));
        assertEquals("[Proizvod{id=1, naziv=p1, cena=10}]", kontroler.vratiSveProizvode().toString());
    }

    @Test
    public void kreirajListuProizvodaCuvaSve() throws Exception {
        kontroler.kreirajListuProizvoda(Arrays.asList(new Proizvod(1, "p1", 10), new Proizvod(2, "p2", 20)));
        assertEquals(2, kontroler.vratiSveProizvode().size());
    }

    @Test
    public void ponovljenIdILosaListaNeCuvajuNista() throws Exception {
        kontroler.kreirajProizvod(new Proizvod(1, "p1", 10));
        assertThrows(SQLException.class, () -> kontroler.kreirajProizvod(new Proizvod(1, "drugi", 20)));
        // The list's first product (id 2) is new and the second repeats id 1; the final assertion
        // shows that id 2 was not kept either.
        assertThrows(SQLException.class, () -> kontroler.kreirajListuProizvoda(
                Arrays.asList(new Proizvod(2, "p2", 20), new Proizvod(1, "p1", 10))));
        assertEquals("[Proizvod{id=1, naziv=p1, cena=10}]", kontroler.vratiSveProizvode().toString());
    }

    @Test
    public void glavnaIspisujeProizvode() throws Exception {
        PrintStream stari = System.out;
        ByteArrayOutputStream ispis = new ByteArrayOutputStream();
        System.setOut(new PrintStream(ispis));
        // The table is empty at this point, so the three expected products must come entirely from
        // main's own work.
        Glavna.main(null);
        System.setOut(stari);
        assertEquals("[Proizvod{id=8, naziv=p8, cena=89}, Proizvod{id=9, naziv=p9, cena=40}, "
                + "Proizvod{id=10, naziv=p10, cena=100}]", ispis.toString().trim());
    }
}
