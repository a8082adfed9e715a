package component

// Marker of an object that holds the app's shared parts
interface Component
