package app.notes.entity;

import java.io.Serializable;

/**
 * A row of the notes table, one field per column; Serializable so it travels in extras.
 * category holds the category's name for display only and has no column.
 */
public class Note implements Serializable {

    public int id;

    public String title;

    public String createdAt;

    public String subtitle;

    public String description;

    /**
     * Must be non-null for ReminderAdapter. Empty hides the image.
     */
    public String imagePath;

    public String imageUri;

    public String videoPath;

    /**
     * Null falls back to "#ebebeb". Otherwise it must be a string Color.parseColor accepts.
     */
    public String color;

    public String webLink;

    public int categoryId;

    /**
     * ReminderAdapter calls trim() on this without a null check, so it must be non-null, at least
     * empty.
     */
    public String reminder;

    public boolean selected;

    public boolean locked;

    public String category;

}
