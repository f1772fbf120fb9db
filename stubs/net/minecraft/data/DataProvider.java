// Stand-in for Minecraft 1.21.1, not the game's code: one provider of a data run, which writes
// JSON files. No cache: each run writes them all.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    void run() throws IOException;

    static void saveStable(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(json));
    }
}
