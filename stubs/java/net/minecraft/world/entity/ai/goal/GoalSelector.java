// Stand-in for Minecraft's goal selector: starts usable goals, stops those that can't continue, ticks the rest.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
    private final List<Goal> running = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    public List<Goal> getAvailableGoals() { return goals.stream().map(Map.Entry::getValue).toList(); }

    public void tick() {
        for (Goal goal : getAvailableGoals()) {
            if (!running.contains(goal) && goal.canUse()) {
                goal.start();
                running.add(goal);
            } else if (running.contains(goal) && !goal.canContinueToUse()) {
                goal.stop();
                running.remove(goal);
            }
        }
        // Runs goals every tick, ignoring flags and requiresUpdateEveryTick, unlike Minecraft.
        running.forEach(Goal::tick);
    }
}
