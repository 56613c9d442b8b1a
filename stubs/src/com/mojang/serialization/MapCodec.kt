// Stand-in for DataFixerUpper, not its code: a block codec that only keeps the block's factory.
package com.mojang.serialization

class MapCodec<A>(val factory: Function<A>)
