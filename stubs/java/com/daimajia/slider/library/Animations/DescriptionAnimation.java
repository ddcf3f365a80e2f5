package com.daimajia.slider.library.Animations;

/**
 * Stand-in for the daimajia slider's description animation: slides change without one.
 */
public class DescriptionAnimation {
}
