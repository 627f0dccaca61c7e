/*
 * Stores one tree node: a fixed name, a changeable quantity and the list of child nodes it was
 * built with.
 */
package com.tortarix.treeTable;

import java.util.Collections;
import java.util.List;

public class MyDataNode {
    private String name;
    private Integer qty;
    private List<MyDataNode> children;

    public MyDataNode(String name, Integer qty, List<MyDataNode> children) {
        this.name = name;
        this.qty = qty;
        this.children = children;
        // A null list becomes an immutable empty list, so getChildren never returns null for a
        // leaf.
        if (this.children == null) {
            this.children = Collections.emptyList();
        }
    }

    public String getName() {
        return name;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public List<MyDataNode> getChildren() {
        return children;
    }

    public String toString() {
        return this.name;
    }
}
