package za.co.zendevel.vp.printclientuploader.uploader.swing.models;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * A list-backed table model that can display any type
 * of object
 * @param <T>	table model row object type
 */
public class GenericListTableModel<T> extends AbstractTableModel {

	/**
	 * Copy-on-write lists let reads from any thread see a consistent snapshot, while all changes
	 * are made on the EDT.
	 */
	private final List<T> rows = new CopyOnWriteArrayList<>();
    private final List<GenericColumn<T, ?>> columns = new CopyOnWriteArrayList<>();

    public void fireRowChangedEvent(final int rowIndex) {
    	runOnEDT(new Runnable() {
    		@Override
            public void run() {
    			fireTableRowsUpdated(rowIndex, rowIndex);
    		}
    	});
    }
    
    /**
     * Return the row index, or <code>-1</code> if the table row object was not found
     * @param o		the row object to get the row index of
     * @return		row index for the given row object, or <code>-1</code>
     */
    public int getRowIndex(T o) {
    	// Uses equals, so equal but distinct rows give the first match.
    	return rows.indexOf(o);
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return columns.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return columns.get(columnIndex).getValue(rows.get(rowIndex));
    }

    @Override
    public void setValueAt(final Object aValue, final int rowIndex, final int columnIndex) {
    	runOnEDT(new Runnable() {
    		@Override
            public void run() {
    			// Runs later when called off the EDT, so the indexes are applied to whatever rows
    			// exist at that time.
    			columns.get(columnIndex).setValueObject(rows.get(rowIndex), aValue);
    			fireTableCellUpdated(rowIndex, columnIndex);
    		}
    	});
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return columns.get(columnIndex).getDataTypeClass();
    }

    @Override
    public String getColumnName(int column) {
        return columns.get(column).getName();
    }

    /**
     * Returns the column at the given index
     * @param index	column index
     * @return		the column at the given index
     */
    public GenericColumn<T, ?> getColumn(int index) {
    	return columns.get(index);
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columns.get(columnIndex).isEditable()) {
            return columns.get(columnIndex).isRowEditable(rows.get(rowIndex));
        } else {
            return false;
        }
    }

    /**
     * Returns an unmodifiable view of the rows of this table
     * @return		unmodifiable list of rows
     */
    public List<T> getRows() {
    	// A live read-only view: later changes show through it.
    	return Collections.unmodifiableList(rows);
    }
    
    /**
     * Adds a row to the end of the table
     * @param row 	row to add
     */
    public void addRow(final T row) {
    	runOnEDT(new Runnable() {
    		@Override
            public void run() {
    			int insrow = rows.size();
    			rows.add(row);
    			fireTableRowsInserted(insrow, insrow);
    		}
    	});
    }

    /**
     * Adds a row to the table at the given row index
     * @param rowIndex	row index to add at
     * @param row 		row to add
     */
    public void addRow(final int rowIndex, final T row) {
    	runOnEDT(new Runnable() {
    		@Override
            public void run() {
    			rows.add(rowIndex, row);
    			fireTableRowsInserted(rowIndex, rowIndex);
    		}
    	});
    }

    /**
     * Adds all rows in the collection to the end of the table  
     * @param collection 	collection of rows to add to the end of the table - each row object will be added in the embedded collection's iteration order
     */
    public void addAll(final Collection<? extends T> collection) {
    	runOnEDT(new Runnable() {
    		@Override
            public void run() {
    			int firstRow = rows.size();
    			rows.addAll(collection);
    			int lastRow = rows.size() - 1;
    			// Adding an empty collection fires no event, since an insert range with last below
    			// first is invalid.
    			if (lastRow >= firstRow) {
    				fireTableRowsInserted(firstRow, lastRow);
    			}
    		}
    	});
    }

    /**
     * Removes all rows from the table
     */
    public void clear() {
    	runOnEDT(new Runnable() {
    		@Override
            public void run() {
    			// Clearing an empty table fires nothing, as the range 0 to -1 would be invalid.
    			if (!rows.isEmpty()) {
    				int maxIndex = rows.size() - 1;
    				rows.clear();
    				fireTableRowsDeleted(0, maxIndex);
    			}
    		}
    	});
    }

    /**
     * Remove a row if it exists in the table - only first instance of row will be removed if row is contained in table multiple times
     * @param object	row to remove
     * @return			<code>true</code> if a row was removed from the table
     */
    public boolean removeRow(final T object) {
    	// The removal may run later on the EDT, so the index is looked up again there; changes
    	// queued before it cannot shift which row is removed.
    	int idx = rows.indexOf(object);
    	if ( idx >= 0) {
    		runOnEDT(new Runnable() {
    			@Override
    			public void run() {
    				// Already on the EDT, so removeRow(int) removes at once.
    				int rowIndex = rows.indexOf(object);
    				if (rowIndex >= 0) {
    					removeRow(rowIndex);
    				}
    			}
    		});
    		return true;
    	}
    	return false;
    }

    /**
     * Removes the row at the given row index
     * @param rowIndex	row to remove
     */
    public void removeRow(final int rowIndex) {
    	runOnEDT(new Runnable() {
    		@Override
            public void run() {
    			rows.remove(rowIndex);
    			fireTableRowsDeleted(rowIndex, rowIndex);
    		}
    	});
    }

    /**
     * Get the row object at the given index - this will return the actual element and so any changes to it
     * <em>should</em> be followed by a call to <code>fireRowChangedEvent(rowIndex)</code>
     * @param rowIndex			row index 
     * @return					row object at the given row index
     */
    public T getRow(int rowIndex) {
    	return rows.get(rowIndex);
    }
    
    /**
     * Add the given column to the table after all existing columns
     * @param column 	column to add
     */
    public void addColumn(final GenericColumn<T, ?> column) {
    	runOnEDT(new Runnable() {
    		@Override
            public void run() {
    			columns.add(column);
    			fireTableStructureChanged();
    		}
    	});
    }
    
	/**
	 * Calls on the EDT run at once; calls from other threads are queued, so the change and its
	 * event happen later, after the method has returned.
	 */
	private static void runOnEDT(final Runnable runnable) {
		if ( EventQueue.isDispatchThread() ) {
			runnable.run();
		} else {
			EventQueue.invokeLater(runnable);
		}
	}
    
}
