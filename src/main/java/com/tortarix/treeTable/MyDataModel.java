/*
 * Adapts a tree of MyDataNode to a two-column tree-table model. Column 0 is the name and is drawn
 * as the tree; column 1 is the quantity and is the only editable column. Each node argument is
 * cast to MyDataNode, so any other object throws ClassCastException.
 */
package com.tortarix.treeTable;

public class MyDataModel extends MyAbstractTreeTableModel {
    public MyDataModel(MyDataNode root) {
        super(root);
    }

    public Object getChild(Object parent, int index) {
        return ((MyDataNode) parent).getChildren().get(index);
    }

    public int getChildCount(Object parent) {
        return ((MyDataNode) parent).getChildren().size();
    }

    public int getColumnCount() {
        return 2;
    }

    public String getColumnName(int column) {
        // Any column other than 0, even one out of range, is reported as "Qty"; getValueAt below
        // follows the same rule.
        return column == 0 ? "Name" : "Qty";
    }

    // The tree column's class is the model's type: MyTreeTable paints the tree there.
    public Class<?> getColumnClass(int column) {
        return column == 0 ? MyTreeTableModel.class : Integer.class;
    }

    public Object getValueAt(Object node, int column) {
        MyDataNode data = (MyDataNode) node;
        return column == 0 ? data.getName() : data.getQty();
    }

    public boolean isCellEditable(Object node, int column) {
        return column == 1;
    }

    public void setValueAt(Object aValue, Object node, int column) {
        // The guard makes writes to column 0 do nothing; the value must be an Integer, or the cast
        // throws.
        if (isCellEditable(node, column)) {
            ((MyDataNode) node).setQty((Integer) aValue);
        }
    }
}
