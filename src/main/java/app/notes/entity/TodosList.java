/*
 * Serializable to-do list record whose toString returns only its name.
 */
package app.notes.entity;

import java.io.Serializable;

public class TodosList implements Serializable {

    public int id;

    public String name;

    public int identifier;

    @Override
    public String toString(){
        return name;
    }
}
