/*
 * Chat event tagged "update_input_field_state"; its four constructor arguments are not stored.
 */
package app.messaging;

public final class UpdateInputFieldStateEvent extends ChatEvent
  {
  public UpdateInputFieldStateEvent( String message, Boolean showLoadingIndicator, BaseViewEngine navigation, Integer inputType )
    {
    super( "update_input_field_state" );
    }
  }
