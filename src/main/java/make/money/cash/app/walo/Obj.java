/*
 * Holds one offer record; the stub database fills these public fields by name from a database
 * child, and the getters only return them.
 */
package make.money.cash.app.walo;

public class Obj {
    public String titre , image , lien , prim ;
    public int soum ;

    public String getTitre() {
        return titre;
    }

    public String getImage() {
        return image;
    }

    public String getLien() {
        return lien;
    }

    public String getPrim() {
        return prim;
    }

    public int getSoum() {
        return soum;
    }
}
