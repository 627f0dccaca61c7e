/*
 * Before each test, opens the demo window on the event thread and finds the MyTreeTable inside the
 * first panel's scroll pane; after each test, disposes the window. The tests check window size and
 * titles, expand and collapse rows by synthetic presses on the tree, edit a quantity through the
 * table's editor, and exercise MyDataModel with no UI. Visible rows are compared as "name qty, "
 * text built by shows.
 */
package com.tortarix.treeTable;

import static org.junit.Assert.*;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTreeUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TreeTableTest {
    /**
     * Expected text of the rows visible at start, in the form that shows builds.
     */
    private static final String TOP = "Root 10, Vegetables 10, Fruits 10, Vehicles 10, ";
    private TreeTableMain main;
    private MyTreeTable table;

    @Before
    public void open() throws Exception {
        // Loading it on the event thread can deadlock with the X toolkit.
        Class.forName(MouseEvent.class.getName());
        SwingUtilities.invokeAndWait(() -> {
            main = new TreeTableMain();
            main.setVisible(true);
            // Depends on the window layout: component 0 of the content pane is a JPanel whose
            // component 0 is the scroll pane.
            JPanel topPanel = (JPanel) main.getContentPane().getComponent(0);
            table = (MyTreeTable) ((JScrollPane) topPanel.getComponent(0)).getViewport().getView();
        });
    }

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(main::dispose);
    }

    @Test
    public void start() throws Exception {
        var centre = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        // A 500 by 600 window centred on the screen's centre point.
        assertEquals(new Rectangle(centre.x - 250, centre.y - 300, 500, 600), main.getBounds());
        assertEquals("Tree In Table Name Qty", main.getTitle() + " " + table.getColumnName(0) + " "
                + table.getColumnName(1));
        shows(TOP);
    }

    @Test
    public void browse() throws Exception {
        // A double press on row 3's label, Vehicles, expands it and adds three rows; row 6 is then
        // 2Wheeler.
        SwingUtilities.invokeAndWait(() -> clickTree(3, false));
        shows(TOP + "Car 10, Bus 20, 2Wheeler 30, ");
        SwingUtilities.invokeAndWait(() -> clickTree(6, false));
        shows(TOP + "Car 10, Bus 20, 2Wheeler 30, Bike 30, Cycle 30, ");
        // A single press on row 3's handle collapses Vehicles, which also hides the rows under
        // 2Wheeler.
        SwingUtilities.invokeAndWait(() -> clickTree(3, true));
        shows(TOP);
    }

    @Test
    public void editQuantity() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Rectangle cell = table.getCellRect(1, 1, true);
            // A double press on the Qty cell of row 1 starts the editor, and the selection
            // listener copies the row selection into the tree.
            press(cell.x + 5, cell.y + 5, 2);
            assertTrue(tree().isRowSelected(1));
            JTextField field = (JTextField) table.getEditorComponent();
            field.setText("abc");
            // For an Integer column, JTable's default editor refuses text that does not parse, so
            // editing continues and the value stays 10.
            field.postActionEvent();
            assertTrue(table.isEditing());
            assertEquals(10, table.getValueAt(1, 1));
            field.setText("42");
            field.postActionEvent();
            assertEquals(42, table.getValueAt(1, 1));
        });
    }

    @Test
    public void modelAnswersAnyTree() {
        MyDataNode leaf = new MyDataNode("Leaf", 5, null);
        MyDataNode top = new MyDataNode("Top", 1, Arrays.asList(leaf));
        MyDataModel model = new MyDataModel(top);
        assertSame(leaf, model.getChild(model.getRoot(), 0));
        assertEquals(0, model.getIndexOfChild(top, leaf));
        // A node that is not among top's children gives -1.
        assertEquals(-1, model.getIndexOfChild(top, new MyDataNode("Other", 5, null)));
        assertFalse(model.isLeaf(top));
        assertTrue(model.isLeaf(leaf));
        assertEquals("Leaf", model.getValueAt(leaf, 0));
        model.setValueAt(7, leaf, 1);
        assertEquals(7, model.getValueAt(leaf, 1));
        // Column 0 is not editable, so this write is ignored and the quantity stays 7.
        model.setValueAt(8, leaf, 0);
        assertEquals(7, model.getValueAt(leaf, 1));
    }

    // Checks once the table is laid out again.
    private void shows(String rows) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            String shown = "";
            for (int row = 0; row < table.getRowCount(); row++) {
                shown += table.getValueAt(row, 0) + " " + table.getValueAt(row, 1) + ", ";
            }
            assertEquals(rows, shown);
            // The table's height must equal its row count times its row height, so a layout left
            // stale after an expansion fails here.
            assertEquals(table.getRowCount() * table.getRowHeight(), table.getHeight());
        });
    }

    private JTree tree() {
        // Column 0 reports MyTreeTableModel as its class, so its renderer is the installed tree.
        return (JTree) table.getCellRenderer(0, 0);
    }

    private void press(int x, int y, int clickCount) {
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, clickCount, false,
                MouseEvent.BUTTON1));
    }

    private void clickTree(int row, boolean onHandle) {
        Rectangle name = tree().getRowBounds(row);
        // The test takes the handle's x as the label's left edge minus the UI's right child
        // indent.
        int handle = name.x - ((BasicTreeUI) tree().getUI()).getRightChildIndent();
        // Tree coordinates are used as table coordinates; this works because the tree column is
        // leftmost and the tree starts at y 0. The label needs two clicks to toggle, while the
        // handle needs one press.
        press(onHandle ? handle : name.x + 5, name.y + 5, onHandle ? 1 : 2);
    }
}
