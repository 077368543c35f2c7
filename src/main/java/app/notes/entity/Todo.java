package app.notes.entity;

import java.io.Serializable;

/**
 * A to-do row (table todos): done is its state, important its priority and listId the
 * TodosList.identifier of its list; toString joins title and createdAt with " : ".
 */
public class Todo implements Serializable {

    public int id;

    public String title;

    public String createdAt;

    public String description;

    /**
     * 0 means the to-do is in no list; AddTodoDialog always saves with 0.
     */
    public int listId;

    public boolean important;

    public boolean done;

    @Override
    public String toString(){
        // A null title or createdAt prints as "null" in the result.
        return title +  " : " + createdAt;
    }
}
