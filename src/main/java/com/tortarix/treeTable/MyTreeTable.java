/*
 * Shows a JTree and a JTable over one model. The JTree decides which nodes are visible, the
 * adapter maps each table row to the tree path at the same row, and that same JTree is installed
 * as the renderer of the tree column. Expanding or collapsing fires a table data change, so the
 * table's row count follows the tree. Table selection is copied into the tree, and mouse presses
 * in the tree column are forwarded to the tree in its own coordinates.
 */
package com.tortarix.treeTable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/** A table of the visible rows of a JTree on the same model, which paints the tree column. */
public class MyTreeTable extends JTable {
    private final MyTreeTableModel model;
    private final TreeTableCellRenderer tree;

    public MyTreeTable(MyAbstractTreeTableModel treeTableModel) {
        model = treeTableModel;
        tree = new TreeTableCellRenderer(treeTableModel);
        TreeTableModelAdapter adapter = new TreeTableModelAdapter();
        setModel(adapter);
        // The adapter must hear every expansion, or the table keeps its old row count and maps
        // rows to the wrong nodes.
        tree.addTreeExpansionListener(adapter);
        // Copied only once, so a later row height change on the table is not followed by the tree
        // and the rows drift apart.
        tree.setRowHeight(getRowHeight());
        // Keyed by class, so it applies to whichever column reports MyTreeTableModel as its class.
        setDefaultRenderer(MyTreeTableModel.class, tree);
        // The tree highlights the selected rows too.
        getSelectionModel().addListSelectionListener(e -> tree.setSelectionRows(getSelectedRows()));
    }

    // A press in the tree column reaches the tree, which expands or collapses on it.
    public boolean editCellAt(int row, int column, EventObject e) {
        if (e instanceof MouseEvent && getColumnClass(column) == MyTreeTableModel.class) {
            MouseEvent me = (MouseEvent) e;
            // Only x is shifted by the cell's left edge; y stays as it is because the tree is
            // always placed at y 0 and spans the table's height.
            tree.dispatchEvent(new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiersEx(),
                    me.getX() - getCellRect(row, column, true).x, me.getY(), me.getClickCount(),
                    me.isPopupTrigger(), me.getButton()));
        }
        // Still called, so column 1 opens its editor, while column 0 reports not editable and
        // opens none.
        return super.editCellAt(row, column, e);
    }

    private class TreeTableModelAdapter extends AbstractTableModel implements TreeExpansionListener {
        private Object nodeForRow(int row) {
            // The row must be below tree.getRowCount(); for any other row JTree returns a null
            // path and this throws NullPointerException.
            return tree.getPathForRow(row).getLastPathComponent();
        }

        public int getRowCount() {
            return tree.getRowCount();
        }

        public int getColumnCount() {
            return model.getColumnCount();
        }

        public String getColumnName(int column) {
            return model.getColumnName(column);
        }

        public Class<?> getColumnClass(int column) {
            return model.getColumnClass(column);
        }

        public Object getValueAt(int row, int column) {
            return model.getValueAt(nodeForRow(row), column);
        }

        public boolean isCellEditable(int row, int column) {
            return model.isCellEditable(nodeForRow(row), column);
        }

        public void setValueAt(Object aValue, int row, int column) {
            model.setValueAt(aValue, nodeForRow(row), column);
        }

        public void treeExpanded(TreeExpansionEvent event) {
            // Makes the table query getRowCount again, which now returns the tree's new number of
            // visible rows.
            fireTableDataChanged();
        }

        public void treeCollapsed(TreeExpansionEvent event) {
            fireTableDataChanged();
        }
    }

    private class TreeTableCellRenderer extends JTree implements TableCellRenderer {
        /**
         * Set in getTableCellRendererComponent right before the table paints the cell, then read
         * by paint.
         */
        private int visibleRow;

        TreeTableCellRenderer(MyTreeTableModel treeTableModel) {
            super(treeTableModel);
        }

        // As tall as the table, so that its rows line up with the table's.
        public void setBounds(int x, int y, int w, int h) {
            // Ignores the y and height the table's renderer pane passes in.
            super.setBounds(x, 0, w, MyTreeTable.this.getHeight());
        }

        public void paint(Graphics g) {
            // Shifts the whole tree up so the requested row lands in the cell; for example, row 3
            // at height 16 moves it by -48. This needs every row to have the same height.
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            visibleRow = row;
            return this;
        }
    }
}
