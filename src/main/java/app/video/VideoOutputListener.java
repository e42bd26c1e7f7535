/*
 * Same shape as the surface variant: q3.a fixed to Object, with nothing of its own.
 */
package app.video;

public interface VideoOutputListener extends q3.a<Object> {}
