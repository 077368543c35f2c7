package app.notes.entity;

import java.io.Serializable;

/**
 * Lightweight note row; selected is UI state, and toString joins title and subtitle with " : ".
 */
public class NoteSummary implements Serializable {

    public int id;

    public String title;

    public String subtitle;

    public String description;

    public int categoryId;

    public boolean locked;

    public boolean selected;

    @Override
    public String toString(){
        return title +  " : " + subtitle;
    }
}
