/*
 * Marker type that lets layers of different kinds share one array.
 */
package dev.calsavia.yac.layer

interface ILayer
