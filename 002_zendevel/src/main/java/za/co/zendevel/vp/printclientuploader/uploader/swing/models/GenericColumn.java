package za.co.zendevel.vp.printclientuploader.uploader.swing.models;

/**
 * Defines a column in a GenericListTableModel
 * @see GenericReadOnlyColumn
 */
public abstract class GenericColumn<T, V> {

	private final String name;
    private final Class<V> dataTypeClass;

    /**
     * @param name                  name of the column
     * @param dataTypeClass         class of data type
     */
    public GenericColumn(String name, Class<V> dataTypeClass) {
        this.name = name;
        this.dataTypeClass = dataTypeClass;
    }

    /**
     * Returns the class of the column 
     * @return	the class of the column
     */
    public Class<V> getDataTypeClass() {
    	// Reported to JTable as the column class, and used to cast values written back through
    	// setValueObject.
    	return dataTypeClass;
    }
  
    /**
     * Returns the name of the column
     * @return	the name of the column
     */
    public String getName() {
        return name;
    }

    /**
     * Indicates whether this column is editable, default <code>true</code>
     * @return	<code>true</code> if this column is editable
     */
    public boolean isEditable() {
        return true;
    }

    /**
     * Get the value of the given row in this column - this value should be of the same type as this column's data type (so this should be
     * an instance of the type returned by this column's <code>getDataTypeClass</code> method)
     * @param row			row to retrieve data from (not <code>null</code>)
     * @return				data retrieved from the row
     */
    public abstract V getValue(T row);

    /**
     * Set the value of the given row in this column - this value should be of the same type as this column's data type (so this should be
     * an instance of the type returned by this column's <code>getDataTypeClass</code> method)
     * @param row			row to set data of (not <code>null</code>)
     * @param v				value to set
     */
    public abstract void setValue(T row, V v);

    /**
     * Indicates whether a particular row for this column should be editable to the user, however only if 
     * the <code>isEditable</code> method of this column also returns <code>true</code>
     * @param bean			row value to be checked (not <code>null</code>)
     * @return				<code>true</code> if the row is editable by the user
     */
    public boolean isRowEditable(T bean) {
        // Checked only after isEditable has returned true.
        return true;
    }

    /**
     * Makes the untyped value from JTable checked by a cast: a value of the wrong type throws
     * ClassCastException here instead of reaching setValue.
     */
    final void setValueObject(T row, Object v) {
        setValue(row, dataTypeClass.cast(v));
    }

}
