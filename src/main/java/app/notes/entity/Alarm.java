package app.notes.entity;

import java.io.Serializable;

/**
 * Serializable for passing in extras; pinned starts false rather than null, the other boxed fields
 * stay null until set.
 */
public class Alarm implements Serializable {

    public String title;

    public String imagePath;

    public Long createdAt;

    public Long updatedAt;

    public Long reminderTime;

    public Boolean pinned = false;

}
