// Stand-in for Forge's MinecraftForge: EVENT_BUS hands each posted event to its listeners.
package net.minecraftforge.common;

import java.util.function.Consumer;

import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftForge {

    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private Consumer<RegisterCommandsEvent> listeners = event -> { };

    public void addListener(Consumer<RegisterCommandsEvent> listener) {
        // Takes only RegisterCommandsEvent listeners; Forge's bus takes any event.
        listeners = listeners.andThen(listener);
    }

    public void post(RegisterCommandsEvent event) {
        listeners.accept(event);
    }
}
