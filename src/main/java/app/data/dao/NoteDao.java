package app.data.dao;

/**
 * Declares no methods; the queries live in NoteDaoImpl.
 */
public interface NoteDao {

}
