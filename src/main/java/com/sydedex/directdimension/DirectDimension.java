/*
 * Forge constructs the class marked @Mod, and its constructor puts registerCommands on the Forge
 * event bus. Each posted RegisterCommandsEvent then hands its dispatcher to EnderCommand,
 * NetherCommand and OverworldCommand to add their commands.
 */
package com.sydedex.directdimension;

import com.sydedex.directdimension.commands.EnderCommand;
import com.sydedex.directdimension.commands.NetherCommand;
import com.sydedex.directdimension.commands.OverworldCommand;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("directdimension")
public class DirectDimension {

    public DirectDimension() {
        // This only adds a listener, so no command exists until the event is posted.
        MinecraftForge.EVENT_BUS.addListener(this::registerCommands);
    }

    private void registerCommands(RegisterCommandsEvent event) {
        EnderCommand.register(event.getDispatcher());
        NetherCommand.register(event.getDispatcher());
        OverworldCommand.register(event.getDispatcher());
    }
}
