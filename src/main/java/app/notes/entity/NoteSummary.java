package app.notes.entity;

import java.io.Serializable;

/**
 * A to-do row (table todos): colorId is the todo id, selected its done state, locked its priority
 * and listId the Tag.colorId of its list; toString joins title and createdAt with " : ".
 */
public class NoteSummary implements Serializable {

    public int colorId;

    public String title;

    public String createdAt;

    public String description;

    public int listId;

    public boolean locked;

    public boolean selected;

    @Override
    public String toString(){
        return title +  " : " + createdAt;
    }
}
