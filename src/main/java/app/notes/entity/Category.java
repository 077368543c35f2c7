/*
 * Serializable category with id, name and selection flag; toString gives "id : name".
 */
package app.notes.entity;

import java.io.Serializable;

public class Category implements Serializable {

    public int id;

    public String name;

    public boolean selected;

    @Override
    public String toString(){
        return id +  " : " + name;
    }
}
