package app.field;

/** How a field is reached on the object that holds it: a field definition's kind and a field value's field. */
public interface NodeLogLambda {
}
