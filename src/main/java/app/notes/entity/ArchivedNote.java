package app.notes.entity;

import java.io.Serializable;

/**
 * A row of the archive_notes table: the note fields without reminder and selection, one field per
 * column; Serializable so it travels in extras.
 */
public class ArchivedNote implements Serializable {

    /**
     * The whole object is put into the bundle under "archive_note_data".
     */
    public int id;

    public String title;

    public String createdAt;

    public String subtitle;

    public String description;

    public String imagePath;

    public String imageUri;

    public String videoPath;

    public String color;

    public String webLink;

    public int categoryId;

    /**
     * When a PIN is set, a locked archived note opens the password sheet instead of the note
     * sheet.
     */
    public boolean locked;

}
