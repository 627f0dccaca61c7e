/*
 * Holds the root and answers the structural tree questions, leaf test and child index, only by
 * calling the subclass's getChild and getChildCount. A subclass therefore supplies just those two
 * plus the column methods. Listeners are kept in an EventListenerList under the TreeModelListener
 * key.
 */
package com.tortarix.treeTable;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/** The root and the TreeModel parts that do not depend on the node type. */
public abstract class MyAbstractTreeTableModel implements MyTreeTableModel {
    protected Object root;
    protected EventListenerList listenerList = new EventListenerList();

    public MyAbstractTreeTableModel(Object root) {
        this.root = root;
    }

    public Object getRoot() {
        return root;
    }

    /**
     * A node with no children counts as a leaf, so the tree draws no expand handle for it.
     */
    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    /**
     * Linear scan compared with equals, so a child equal to an earlier sibling gets the earlier
     * index; a node not among the children gives -1.
     */
    public int getIndexOfChild(Object parent, Object child) {
        for (int i = 0; i < getChildCount(parent); i++) {
            if (getChild(parent, i).equals(child)) {
                return i;
            }
        }
        return -1;
    }

    // The tree is not edited: values change through setValueAt.
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void addTreeModelListener(TreeModelListener l) {
        listenerList.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        listenerList.remove(TreeModelListener.class, l);
    }
}
