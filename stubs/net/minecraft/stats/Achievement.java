// Stand-in for Minecraft 1.8's Achievement: a statistic with a parent, listed once registered.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class Achievement extends StatBase {
    public static final List<Achievement> registered = new ArrayList<Achievement>();
    public final Achievement parent;

    public Achievement(String statId, String name, int column, int row, Item icon, Achievement parent) {
        super(statId);
        this.parent = parent;
    }

    public Achievement func_75987_b() {
        return this;
    }

    public Achievement func_75971_g() {
        registered.add(this);
        return this;
    }
}
