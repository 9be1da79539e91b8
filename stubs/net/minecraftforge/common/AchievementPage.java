// Stand-in for Forge's AchievementPage: a named page of achievements, listed once registered.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.stats.Achievement;

public class AchievementPage {
    public static final List<AchievementPage> pages = new ArrayList<AchievementPage>();
    public final String name;
    public final List<Achievement> achievements;

    public AchievementPage(String name, Achievement... achievements) {
        this.name = name;
        this.achievements = Arrays.asList(achievements);
    }

    /**
     * Adds a repeated name too; Forge throws on a duplicate page name.
     */
    public static void registerAchievementPage(AchievementPage page) {
        pages.add(page);
    }
}
