/*
 * Empty interface; implementers take on no methods or behaviour from it.
 */
package app.notes.listener;

public interface CategoryFilterListener {
}
