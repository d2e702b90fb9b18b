// Stand-in for NeoForge's net.neoforged.api.distmarker.Dist: the side a mod runs on.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT }
