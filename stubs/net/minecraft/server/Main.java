// Stand-in for the Forge server: loads the mod, then runs each line of standard input as a command.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.sydedex.directdimension.DirectDimension;

import java.util.Scanner;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Main {

    public static void main(String[] args) {
        // Each level: solid below y 64, the spawn on it
        MinecraftServer server = new MinecraftServer(Stream.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)
                .map(key -> new ServerLevel(key, new BlockPos(0, 64, 0), 256, pos -> pos.m_123342_() < 64))
                .toArray(ServerLevel[]::new));
        ServerPlayer player = new ServerPlayer(server);
        player.m_8999_(server.levels()[0], 0, 64, 0, 0, 0);

        new DirectDimension();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            // Unlike Minecraft's Main, this reads stdin lines as commands: a slash runs as the
            // player with permission 0, otherwise as a console with no entity and permission 4.
            boolean chat = line.startsWith("/");
            try {
                dispatcher.execute(line.substring(chat ? 1 : 0), new CommandSourceStack(chat ? player : null, chat ? 0 : 4));
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
            player.messages.forEach(System.out::println);
            player.messages.clear();
            System.out.println(player.level.dimension().location() + " " + player.x + " " + player.y + " " + player.z);
        }
    }
}
