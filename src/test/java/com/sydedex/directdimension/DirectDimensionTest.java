/*
 * Tests load the mod once into a shared dispatcher. Each test then runs a command for a fresh
 * player on a one-level server whose terrain is solid by height alone, and checks the dimension,
 * position, facing and chat messages that result. assertLanded repeats a run 100 times and
 * requires every landing to fall inside a window of whole-block offsets around the spawn.
 */
package com.sydedex.directdimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;
import java.util.function.IntPredicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DirectDimensionTest {

    /**
     * This dispatcher is shared by every test and is filled once in loadMod.
     */
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    /**
     * START has no solid block and is where every player begins, so a player who is not moved
     * still reports START as its level.
     */
    private static final ServerLevel START = level(new ResourceKey<>("start"), y -> false);

    @BeforeAll
    static void loadMod() {
        new DirectDimension();
        // Posting the event runs the listener that the constructor just put on the static bus, so
        // the three commands enter DISPATCHER once for all tests.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    // Spawn at 10, 20, -20; solid where the height passes
    private static ServerLevel level(ResourceKey<Level> dimension, IntPredicate solid) {
        // Solidity tests only the y of a position, so every column has the same profile; 256 is
        // the level's max build height.
        return new ServerLevel(dimension, new BlockPos(10, 20, -20), 256, pos -> solid.test(pos.m_123342_()));
    }

    // A player at START, on a server with this level alone, runs it
    private static ServerPlayer run(String command, ServerLevel level) {
        // The server holds only the given level, so any other dimension is absent from it.
        ServerPlayer player = new ServerPlayer(new MinecraftServer(level));
        player.m_8999_(START, 1, 2, 3, 30, 40);
        // Every command must return 1, even when it moves nobody.
        assertEquals(1, DISPATCHER.execute(command, new CommandSourceStack(player, 0)));
        return player;
    }

    // Each of 100 runs lands at height y, x and z at the spawn plus 0.5 plus a whole offset in low..high
    private static ServerPlayer assertLanded(String command, ResourceKey<Level> dimension, IntPredicate solid, int low, int high, int y) {
        ServerPlayer player = null;
        for (int i = 0; i < 100; i++) {
            player = run(command, level(dimension, solid));
            // The dimension and height must match exactly on every one of the 100 runs.
            assertEquals(List.of(dimension, (double) y), List.of(player.level.dimension(), player.y));
            // For example, x 15.5 gives 15.5 - 10.5 = 5 and z -24.5 gives -24.5 + 19.5 = -5, both
            // whole and inside the window.
            for (double offset : new double[] {player.x - 10.5, player.z + 19.5}) {
                assertTrue(offset == Math.rint(offset) && offset >= low && offset <= high);
            }
        }
        return player;
    }

    @Test
    void overworldPutsThePlayerOnTheSpawnBlock() {
        // On a level with no solid block, the player stands at the centre of the spawn block,
        // 10.5, 20, -19.5, and keeps the facing 30, 40 set in run.
        ServerPlayer player = run("overworld", level(Level.f_46428_, y -> false));
        assertEquals(List.of(Level.f_46428_, 10.5, 20.0, -19.5, 30f, 40f),
                List.of(player.level.dimension(), player.x, player.y, player.z, player.m_146908_(), player.m_146909_()));
    }

    /**
     * From spawn y 20, heights 20 to 24 are solid, so the climb meets 25 first; 10 lies below the
     * start and is never reached.
     */
    @Test
    void netherClimbsFromTheSpawnToTheFirstSafeHeight() {
        // Safe at y 10, 25 and 40
        ServerPlayer player = assertLanded("nether", Level.f_46429_, y -> y % 15 < 10, -200, 799, 25);
        // The wait message comes before the success message.
        assertEquals(List.of("Teleporting you... Wait", "Teleported you"), player.messages);
    }

    @Test
    void enderTakesTheUpperFloor() {
        // The floors are the top of y < 30 and the block at 80; landing at 81 shows that the block
        // above 80 is taken, not 30.
        assertLanded("ender", Level.f_46430_, y -> y < 30 || y == 80, -50, 49, 81);
    }

    @Test
    void searchesMoveNobodyWithoutASafeHeight() {
        // With every height below 127 solid, the nether run sends the wait message but no success
        // message.
        assertEquals(List.of("Teleporting you... Wait"), run("nether", level(Level.f_46429_, y -> y < 127)).messages);
        // With no solid block at all, ender leaves the player in START.
        assertEquals(START, run("ender", level(Level.f_46430_, y -> false)).level);
    }

    @Test
    void nobodyMovesWithoutAPlayerOrALevel() {
        // The server holds only START, so it has neither a Nether nor an End level.
        ServerPlayer player = run("nether", START);
        assertEquals(1, DISPATCHER.execute("ender", new CommandSourceStack(player, 0)));
        // Across both runs only one wait message is recorded.
        assertEquals(List.of("Teleporting you... Wait"), player.messages);
        for (String command : List.of("overworld", "nether", "ender")) {
            // A console source, with no entity and permission 4, still gets 1 from each command
            // and moves nobody.
            assertEquals(1, DISPATCHER.execute(command, new CommandSourceStack(null, 4)));
        }
        assertEquals(START, player.level);
    }
}
