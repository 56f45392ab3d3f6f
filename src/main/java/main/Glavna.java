/*
 * Inserts three products through the controller as one batch, then reads all products back and
 * prints the list.
 */
package main;

import java.util.ArrayList;
import java.util.List;

import logic.Kontroler;

import model.Proizvod;

public class Glavna {
    public static void main(String[] args) throws Exception {
        Kontroler kontroler = new Kontroler();

        List<Proizvod> proizvodiZaUnos = new ArrayList<Proizvod>();
        proizvodiZaUnos.add(new Proizvod(8, "p8", 89));
        proizvodiZaUnos.add(new Proizvod(9, "p9", 40));
        proizvodiZaUnos.add(new Proizvod(10, "p10", 100));

        kontroler.kreirajListuProizvoda(proizvodiZaUnos);

        // The read opens a new connection after the batch insert has committed and closed.
        List<Proizvod> proizvodi = kontroler.vratiSveProizvode();
        System.out.println(proizvodi);
    }
}
