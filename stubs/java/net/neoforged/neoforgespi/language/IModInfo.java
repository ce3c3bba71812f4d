// Stand-in for FML's mod info.
package net.neoforged.neoforgespi.language;

public interface IModInfo {
    String getVersion();
}
