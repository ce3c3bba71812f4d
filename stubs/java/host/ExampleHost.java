// Example host: does the loading that NeoForge, JEI and Jade do on a player's client, for the mod on this classpath.
package host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.lang.annotation.Annotation;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import mezz.jei.api.*;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.*;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import snownee.jade.api.*;

public final class ExampleHost {
    public static PotionBrewing brewing;
    public static RegisterColorHandlersEvent.Item itemColors;
    public static final Map<RecipeType<?>, List<Object>> JEI_RECIPES = new HashMap<>();
    private static final Map<IBlockComponentProvider, Class<?>> JADE_PROVIDERS = new HashMap<>();

    private ExampleHost() {}

    public static void main(String[] args) throws Exception {
        load();
        BuiltInRegistries.BLOCK.keySet().forEach(id -> System.out.println("block " + id));
        BuiltInRegistries.ITEM.keySet().forEach(id -> System.out.println("item " + id));
        BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(id -> System.out.println("creative tab " + id));
    }

    @SuppressWarnings("unchecked")
    public static synchronized void load() throws Exception {
        if (brewing != null) return;
        URL toml = ExampleHost.class.getResource("/META-INF/neoforge.mods.toml");
        // Only the first entry in the mods list is loaded, whereas NeoForge loads each mod that
        // the file declares.
        Config mod = ((List<Config>) new TomlParser().parse(toml).get("mods")).get(0);
        ModContainer container = new ModContainer(mod.get("modId"), () -> mod.get("version"));
        ModList.get().add(container);
        Language.load("minecraft");
        Language.load(container.getModId());
        List<Class<?>> classes = new ArrayList<>();
        Path root = Path.of(toml.toURI()).resolve("../..").normalize();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader()));
            }
        }

        // The side is fixed to the client here, whereas NeoForge sets it from the side the game
        // actually runs on.
        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus modBus = BusBuilder.builder().build();
        ModLoadingContext.get().setActiveContainer(container);
        for (Class<?> modClass : annotated(classes, Mod.class)) {
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        }
        ModLoadingContext.get().setActiveContainer(null);
        modBus.post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB));
        modBus.post(new ModifyDefaultComponentsEvent(new RegistryAccess()));
        itemColors = modBus.post(new RegisterColorHandlersEvent.Item());
        PotionBrewing.Builder brewingBuilder = new PotionBrewing.Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewingBuilder));

        IRecipeRegistration jei = new IRecipeRegistration() {
            @Override
            public IVanillaRecipeFactory getVanillaRecipeFactory() { return JeiBrewingRecipe::new; }

            @Override
            public <T> void addRecipes(RecipeType<T> type, List<T> recipes) {
                JEI_RECIPES.computeIfAbsent(type, t -> new ArrayList<>()).addAll(recipes);
            }
        };
        for (Class<?> plugin : annotated(classes, JeiPlugin.class)) {
            ((IModPlugin) plugin.getConstructor().newInstance()).registerRecipes(jei);
        }
        for (Class<?> plugin : annotated(classes, WailaPlugin.class)) {
            ((IWailaPlugin) plugin.getConstructor().newInstance()).registerClient(JADE_PROVIDERS::put);
        }
        brewing = brewingBuilder.build();
    }

    public static List<Component> jadeTooltip(BlockState state) {
        List<Component> lines = new ArrayList<>();
        JADE_PROVIDERS.forEach((provider, blockClass) -> {
            // Passes null for the plugin config, where Jade supplies a real one to each provider.
            if (blockClass.isInstance(state.getBlock())) provider.appendTooltip(lines::add, () -> state, null);
        });
        return lines;
    }

    private static List<Class<?>> annotated(List<Class<?>> classes, Class<? extends Annotation> annotation) {
        return classes.stream().filter(c -> c.isAnnotationPresent(annotation)).toList();
    }

    private record JeiBrewingRecipe(List<ItemStack> getIngredients, ItemStack input, ItemStack getPotionOutput, Identifier uid)
            implements IJeiBrewingRecipe {
        @Override
        public List<ItemStack> getPotionInputs() { return List.of(input); }
    }
}
