package app.notes.entity;

import java.io.Serializable;

/**
 * A trash_notes row. The DAO binds the fields shifted: categoryId is note_id, subtitle
 * note_created_at, imageUri note_subtitle, createdAt note_color, id note_category_id and videoPath
 * note_reminder. locked defaults to false so an unset draft is never treated as locked.
 */
public class TrashNote implements Serializable {

    public int id;

    public String title;

    public String subtitle;

    public String description;

    public String imagePath;

    public String imageUri;

    public String videoPath;

    public String createdAt;

    public String webLink;

    public int categoryId;

    public boolean locked = false;


    @Override
    public String toString(){
        return title +  " : " + subtitle;
    }
}
