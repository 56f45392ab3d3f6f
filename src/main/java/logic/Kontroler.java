/*
 * Runs each database operation through the shared broker in one fixed order: connect, do the work,
 * commit, then close. If the work or the commit throws an SQLException, the method rolls back,
 * closes and rethrows it. Any other exception from that step, or any failure to connect, skips
 * rollback and close and goes straight to the caller.
 */
package logic;

import db.DatabaseBroker;

import java.sql.SQLException;
import java.util.List;

import model.Proizvod;

public class Kontroler {
    /**
     * One broker serves every method, and each call connects before using it and closes it
     * afterward.
     */
    private DatabaseBroker dbbr = new DatabaseBroker();

    public void kreirajProizvod(Proizvod proizvod) throws Exception {

        try {
            dbbr.konektujSeNaBazu();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }

        try {
            dbbr.insertProizvod(proizvod);
            dbbr.commitTransakcije();
        } catch (SQLException ex) {
            ex.printStackTrace();
            // Rollback runs before close, then the same exception is rethrown to the caller.
            dbbr.rollbackTransakcije();
            dbbr.zatvoriKonekciju();
            throw ex;
        }

        try {
            dbbr.zatvoriKonekciju();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    public List<Proizvod> vratiSveProizvode() throws Exception {
        List<Proizvod> proizvodi;

        try {
            dbbr.konektujSeNaBazu();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }

        try {
            proizvodi = dbbr.getAllProizvod();
            dbbr.commitTransakcije();
        } catch (SQLException ex) {
            ex.printStackTrace();
            dbbr.rollbackTransakcije();
            dbbr.zatvoriKonekciju();
            throw ex;
        }

        try {
            dbbr.zatvoriKonekciju();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw ex;
        }
        // The list is returned only after both commit and close have succeeded.
        return proizvodi;
    }

    public void kreirajListuProizvoda(List<Proizvod> proizvodi) throws Exception {

        try {
            dbbr.konektujSeNaBazu();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }

        try {
            // A single commit follows the whole list, so a failure in the batch leads to one
            // rollback.
            dbbr.insertProizvodi(proizvodi);
            dbbr.commitTransakcije();
        } catch (SQLException ex) {
            ex.printStackTrace();
            dbbr.rollbackTransakcije();
            dbbr.zatvoriKonekciju();
            throw ex;
        }

        try {
            dbbr.zatvoriKonekciju();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
}
