package com.tortarix.treeTable;

import javax.swing.tree.TreeModel;

/**
 * Extends the Swing TreeModel with table columns, so one model serves both the tree structure and
 * the cell values. Cells are addressed by a node object plus a column index rather than by a row
 * number. Each node supplies one value per column.
 */
public interface MyTreeTableModel extends TreeModel {
		 /**
		   * Returns the number of columns
		   * @return the number of columns
		   */
		public int getColumnCount();

		/**
		   * Returns the name for column number column.
		   * @param column the column being queried
		   * @return a string containing the name of column
		   */
		public String getColumnName(int column);

		/**
		   * Returns the type for column number column.
		   * @param column the column being queried
		   * @return the object class
		   */
		public Class<?> getColumnClass(int column);

		/**
		   * Returns the value to be displayed for node node, at column number column.
		   * @param node the node whose value is to be looked up
		   * @param column the column whose value is to be looked up
		   * @return the value to be displayed
		   */
		public Object getValueAt(Object node, int column);

		/**
		   * Returns true if the value for node node, at column number column is editable.
		   * @param node the node whose value is to be looked up
		   * @param column the column whose value is to be looked up
		   * @return true if node is editable
		   */
		public boolean isCellEditable(Object node, int column);

		/**
		   * Sets the value for node node, at column number column.
		   * @param aValue the new value
		   * @param node the node whose value is to be set
		   * @param column the column whose value is to be set
		   */
		public void setValueAt(Object aValue, Object node, int column);
}
