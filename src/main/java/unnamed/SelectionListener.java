package unnamed;

/** Told which item of a picker was chosen (null: none). */
public interface SelectionListener {
    void onSelected(Integer position);
}
