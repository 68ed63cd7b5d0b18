// Stand-in for Fabric Loader's launcher and Mixin service.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonParser;

import java.io.*;
import java.util.*;

import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> properties = new HashMap<>();
    private static IMixinTransformer transformer;
    record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) throws Exception {
        start().loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object)args);
    }

    public static ClassLoader start() throws Exception {
        var mod = new JsonParser().parse(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Mixin is set up only on the first start, but every start makes a new loader that
        // redefines the net.minecraft. and io.github. classes and reruns the main entrypoints, so
        // their statics start empty each time, whereas Fabric Loader launches once per process.
        if(transformer == null) {
            MixinBootstrap.init();
            for(var config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = ((Knot)MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        }
        var loader = new ClassLoader(Knot.class.getClassLoader()) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if(!name.startsWith("net.minecraft.") && !name.startsWith("io.github.")) return super.loadClass(name, resolve);
                var loaded = findLoadedClass(name);
                if(loaded != null) return loaded;
                byte[] bytes = transformer.transformClassBytes(name, name, read(name));
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        for(var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer)loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        return loader;
    }

    static byte[] read(String name) throws ClassNotFoundException {
        try(var in = Knot.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch(Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Knot.class.getClassLoader().getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        var node = new ClassNode();
        new ClassReader(read(name)).accept(node, flags);
        return node;
    }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T)properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
