// Stand-in for Minecraft 1.8's StatBase: a statistic known by its id.
package net.minecraft.stats;

public class StatBase {
    public final String statId;

    public StatBase(String statId) {
        this.statId = statId;
    }
}
