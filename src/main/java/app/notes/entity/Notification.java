package app.notes.entity;

import java.io.Serializable;

/**
 * Serializable for passing in extras; isRead starts false rather than null, the other boxed fields
 * stay null until set.
 */
public class Notification implements Serializable {

    public String title;

    public String message;

    /**
     * Boxed, so an unset value is null rather than 0.
     */
    public Long timestamp;

    public Long id;

    public Long reminderTime;

    /**
     * Boxed Boolean, so code that unboxes it must not set it to null.
     */
    public Boolean isRead = false;

}
