/*
 * Builds a window that shows a fixed tree of named quantities as a tree table inside a scroll
 * pane. main schedules the window's creation on the Swing event thread; the constructor builds the
 * node tree, wraps it in MyDataModel and then MyTreeTable, and places the table in a grid-bag
 * panel.
 */
package com.tortarix.treeTable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class TreeTableMain extends JFrame {


    public TreeTableMain() {
        super("Tree In Table");
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new GridBagLayout());
        add(topPanel);
        // The content pane's layout is replaced after topPanel was added, so GridBagLayout gives
        // topPanel default constraints and it sits centred at its preferred size.
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure());
        MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
        // With fill left at its default, the scroll pane keeps its preferred size in the single
        // cell instead of stretching with the window.
        topPanel.add(new JScrollPane(myTreeTable), gbc);
        setSize(500, 600);
        setLocationRelativeTo(null);
    }

    /**
     * Only 2Wheeler has children of its own; every other node below the three categories is a leaf
     * built with a null child list.
     */
    private static MyDataNode createDataStructure() {
        List<MyDataNode> vegetables = new ArrayList<>();

        vegetables.add(new MyDataNode("Capsicum", 50, null));
        vegetables.add(new MyDataNode("Carrot", 60, null));
        vegetables.add(new MyDataNode("Tomato", 70, null));
        vegetables.add(new MyDataNode("Potato", 80, null));

        List<MyDataNode> fruits = new ArrayList<>();

        fruits.add(new MyDataNode("Banana", 10, null));
        fruits.add(new MyDataNode("Mango", 20, null));
        fruits.add(new MyDataNode("Apple", 30, null));
        fruits.add(new MyDataNode("Grapes", 40, null));


        List<MyDataNode> twoWheelers = new ArrayList<>();

        twoWheelers.add(new MyDataNode("Bike", 30, null));
        twoWheelers.add(new MyDataNode("Cycle", 30, null));


        List<MyDataNode> vehicles = new ArrayList<>();

        vehicles.add(new MyDataNode("Car", 10, null));
        vehicles.add(new MyDataNode("Bus", 20, null));
        // twoWheelers must be filled before this line, since 2Wheeler takes its child list at
        // construction. Bike and Cycle end up three levels below Root.
        vehicles.add(new MyDataNode("2Wheeler", 30, twoWheelers));


        List<MyDataNode> rootNodes = new ArrayList<>();

        rootNodes.add(new MyDataNode("Vegetables", 10, vegetables));
        rootNodes.add(new MyDataNode("Fruits", 10, fruits));
        rootNodes.add(new MyDataNode("Vehicles", 10, vehicles));

        return new MyDataNode("Root", 10, rootNodes);
    }

    public static void main(String[] args) {
        Runnable gui = new Runnable() {

            public void run() {
                try {
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                new TreeTableMain().setVisible(true);
            }

        };

        // gui runs later on the event dispatch thread, where the frame is built and shown.
        SwingUtilities.invokeLater(gui);
    }

}
