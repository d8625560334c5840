/*
 * Exception for a null value cast to a non-null generic Type<T>.
 */
package app.typecast

class NullTypeCastException :
    ClassCastException("null cannot be cast to non-null type com.drakeet.multitype.Type<T>")
