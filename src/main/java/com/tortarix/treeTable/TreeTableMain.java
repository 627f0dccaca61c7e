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
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure());
        MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
        topPanel.add(new JScrollPane(myTreeTable), gbc);
        setSize(500, 600);
        // Passing null centres the window on the screen.
        setLocationRelativeTo(null);
    }

    private static MyDataNode createDataStructure() {
        List<MyDataNode> children1 = new ArrayList<>();

        // Passing null children makes each of these a leaf.
        children1.add(new MyDataNode("Capsicum", 50, null));
        children1.add(new MyDataNode("Carrot", 60, null));
        children1.add(new MyDataNode("Tomato", 70, null));
        children1.add(new MyDataNode("Potato", 80, null));

        List<MyDataNode> children2 = new ArrayList<>();

        children2.add(new MyDataNode("Banana", 10, null));
        children2.add(new MyDataNode("Mango", 20, null));
        children2.add(new MyDataNode("Apple", 30, null));
        children2.add(new MyDataNode("Grapes", 40, null));


        List<MyDataNode> children4 = new ArrayList<>();

        children4.add(new MyDataNode("Bike", 30, null));
        children4.add(new MyDataNode("Cycle", 30, null));


        List<MyDataNode> children3 = new ArrayList<>();

        children3.add(new MyDataNode("Car", 10, null));
        children3.add(new MyDataNode("Bus", 20, null));
        // children4 must be filled before this line, since 2Wheeler takes its child list at
        // construction. Bike and Cycle end up three levels below Root.
        children3.add(new MyDataNode("2Wheeler", 30, children4));


        List<MyDataNode> rootNodes = new ArrayList<>();

        rootNodes.add(new MyDataNode("Vegetables", 10, children1));
        rootNodes.add(new MyDataNode("Fruits", 10, children2));
        rootNodes.add(new MyDataNode("Vehicles", 10, children3));

        MyDataNode root = new MyDataNode("Root", 10, rootNodes);
        return root;
    }

    public static void main(String[] args) {
        Runnable gui = new Runnable() {

            public void run() {
                try {
                    // This runs before any component is created, so the frame uses this look and
                    // feel. If it fails, the default one stays and startup continues.
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                new TreeTableMain().setVisible(true);
            }

        };

        // Swing components should be created and shown on the event dispatch thread, not on the
        // main thread.
        SwingUtilities.invokeLater(gui);
    }

}
