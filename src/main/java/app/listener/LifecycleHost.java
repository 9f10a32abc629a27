package app.listener;

// > Something that hosts lifecycle callbacks
public interface LifecycleHost {
}
