package za.co.zendevel.vp.printclientuploader.uploader.swing.models;

/**
 * Table column that cannot be edited
 * @param <T> 	row value object
 * @param <V> 	column value type
 */
public abstract class GenericReadOnlyColumn<T, V> extends GenericColumn<T, V> {

    public GenericReadOnlyColumn(String name, Class<V> dataTypeClass) {
        super(name, dataTypeClass);
    }

    @Override
    public final void setValue(T row, V value) {
        // Never called by the model, because isEditable is false and JTable does not edit the
        // cell.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

}
