// Stand-in for FML's mod container.
package net.neoforged.fml;

import net.neoforged.neoforgespi.language.IModInfo;

public class ModContainer {
    private final String modId;
    private final IModInfo modInfo;

    public ModContainer(String modId, IModInfo modInfo) {
        this.modId = modId;
        this.modInfo = modInfo;
    }

    public String getModId() { return modId; }
    public IModInfo getModInfo() { return modInfo; }
}
