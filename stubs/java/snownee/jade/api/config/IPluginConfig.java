// Stand-in for Jade's plug-in settings.
package snownee.jade.api.config;

public interface IPluginConfig {}
