package app.effects;

// The fixed value an animated property is given.
public class EffectValue {
}
