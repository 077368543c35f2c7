package app.notes.entity;

import java.io.Serializable;

/**
 * Same fields as a stored note without reminder or selection; locked defaults to false so an unset
 * draft is never treated as locked.
 */
public class NoteDraft implements Serializable {

    public int id;

    public String title;

    public String subtitle;

    public String description;

    public String imagePath;

    public String imageUri;

    public String videoPath;

    public String color;

    public String webLink;

    public int categoryId;

    public boolean locked = false;


    @Override
    public String toString(){
        return title +  " : " + subtitle;
    }
}
