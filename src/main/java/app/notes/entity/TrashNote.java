package app.notes.entity;

import java.io.Serializable;

/**
 * A trash_notes row, each field named after its column (trash_notes has no image_uri or
 * video_path). locked defaults to false so an unset trash note is never treated as locked.
 */
public class TrashNote implements Serializable {

    public int categoryId;

    public String title;

    public String createdAt;

    public String description;

    /**
     * TrashAdapter calls trim() on this without a null check, so it must be at least empty.
     */
    public String imagePath;

    public String subtitle;

    /**
     * Stored, but never shown by TrashAdapter.
     */
    public String reminder;

    /**
     * Null falls back to "#ebebeb". Any other value must be a string Color.parseColor accepts.
     */
    public String color;

    public String webLink;

    public int id;

    public boolean locked = false;


    @Override
    public String toString(){
        return title +  " : " + createdAt;
    }
}
